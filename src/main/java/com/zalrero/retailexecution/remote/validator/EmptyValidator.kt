/*
 * Accepts every value unchanged, because it keeps BaseValidator's no-op defaults.
 */
package com.zalrero.retailexecution.remote.validator

class EmptyValidator<T> : BaseValidator<T>()
