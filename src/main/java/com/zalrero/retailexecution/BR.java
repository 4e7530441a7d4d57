package com.zalrero.retailexecution;

/** Data-binding variable ids of the app's layouts, as the mappers' BR name tables list them. */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 1;
  public static final int viewState = 2;
  public static final int popupInterface = 3;
}
