/*
 * Navigation arguments serialized by the base class; categoryId and itemCode may be null.
 */
package com.zalrero.retailexecution.ui.navigationObject

class ProductsNavigationObject: BaseNavigationObject() {
    var categoryId: Int? = null
    var itemCode: String? = null
    var storeTaskId: String = ""
    var isProductHunt: Boolean = false
}
