/*
 * Declares getter and setter pairs for two lists, one of MetaCategory and one of MetaProduct
 * objects.
 */
package g.c;

import com.zalrero.retailexecution.model.manualCollection.MetaCategory;
import com.zalrero.retailexecution.model.manualCollection.MetaProduct;

public interface r7 {

     n2<MetaCategory> realmGet$categories();
     n2<MetaProduct> realmGet$products();

     void realmSet$categories(n2<MetaCategory> categories);
     void realmSet$products(n2<MetaProduct> products);
}
