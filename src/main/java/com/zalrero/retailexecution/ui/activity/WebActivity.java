/*
 * Web screen that does nothing with AR events.
 */
package com.zalrero.retailexecution.ui.activity;

public class WebActivity extends BaseWebActivity {

    @Override
    public void onOpenAREvent(String url) {
    }
}
