package com.zalrero.retailexecution.remote.validator

import com.zalrero.retailexecution.util.TXLog

/**
 * Class responsible for validating data
 */
abstract class BaseValidator<T> {

  val logTag: String = javaClass.simpleName

  /**
   * Removes the members who violate the contract
   */
  open fun removeInvalidMembers(value: T) {}

  /**
   * Sets the default data.
   */
  open fun setDefaultValues(value: T) {}

  /**
   * Verifies if the data is valid;
   */
  open fun isDataValid(value: T): Boolean {
    return true
  }


  /**
   * Validate the whole specific model data
   */
  fun isValid(value: T): Boolean {
    // Order matters: members are pruned before the check, and defaults are set only when it
    // passes. Pruning still happens when isValid returns false.
    removeInvalidMembers(value)
    if (isDataValid(value)) {
      setDefaultValues(value)
      return true
    }
    return false
  }


  fun log(text: String) {
    TXLog.d(logTag, "\t$text")
  }

}
