/*
 * Shows a web page, taken from the launching intent's data URI, in a WebView with JavaScript
 * enabled, and lets full-screen page content such as video take over the window. onCreate sets the
 * layout, configures the WebView, and then loads the URI. When the page asks for full screen, the
 * chrome client saves the current system UI flags and requested orientation, adds the page's view
 * to the decor view and switches to immersive mode. When full screen ends, the client removes that
 * view and restores both saved values.
 */
package com.zalrero.retailexecution.ui.activity

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.util.lazyFindView

class TutorialsActivity : AppCompatActivity() {
    private val webView: WebView by lazyFindView(R.id.webView)

    private fun initWebView() {
        // JavaScript is enabled and may open windows without a user gesture.
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.webChromeClient = WebChromeClientCustom()
        // Links the user follows load in this same WebView; returning true tells WebView that the
        // app handled the URL itself.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
    }

    inner class WebChromeClientCustom : WebChromeClient() {
        /**
         * These are saved by onShowCustomView and put back by onHideCustomView, so they only
         * matter while a custom view is shown.
         */
        var originalOrientation: Int = 0
        var originalSystemUiVisibility: Int = 0
        var customView: View? = null
        var customViewCallback: CustomViewCallback? = null

        internal fun updateControls() {
            // Requires a shown custom view, because a null customView makes this cast throw.
            val params = customView?.layoutParams as FrameLayout.LayoutParams
            params.bottomMargin = 0
            params.topMargin = 0
            params.leftMargin = 0
            params.rightMargin = 0
            // A value of -1 is MATCH_PARENT, so the view fills the decor view with no margins.
            params.height = -1
            params.width = -1
            customView?.layoutParams = params

            // Applies the immersive flags again, because this runs whenever the system reports a
            // change in UI visibility.
            window.decorView.systemUiVisibility = FULL_SCREEN_SETTING
        }

        override fun getDefaultVideoPoster(): Bitmap {
            // Returns a blank 10x10 ARGB bitmap as the poster shown before a video starts.
            val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
            return bitmap
        }

        override fun onHideCustomView() {
            (window.decorView as FrameLayout).removeView(this.customView)
            // The view is removed first; the saved flags and orientation are restored before
            // WebView is told through the callback.
            customView = null
            window.decorView.systemUiVisibility = originalSystemUiVisibility
            this@TutorialsActivity.requestedOrientation = originalOrientation
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
            this@TutorialsActivity.requestedOrientation = originalOrientation
        }

        override fun onShowCustomView(paramView: View?, paramCustomViewCallback: CustomViewCallback?) {
            // A second show request while a view is already shown hides the current view instead
            // of showing the new one, and the new callback is not kept.
            if (customView != null) {
                onHideCustomView()
                return
            }
            customView = paramView
            // Saved before any change so that onHideCustomView can restore them.
            originalSystemUiVisibility = window.decorView.systemUiVisibility
            originalOrientation = this@TutorialsActivity.requestedOrientation
            customViewCallback = paramCustomViewCallback
            (window.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(-1, -1))
            window.decorView.systemUiVisibility = FULL_SCREEN_SETTING
            // While in full screen, orientation follows the device's rotation and the user's
            // rotation setting.
            this@TutorialsActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
            // If the system changes UI visibility while the view is shown, updateControls restores
            // full size and the immersive flags.
            customView?.setOnSystemUiVisibilityChangeListener { updateControls() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorials)
        initWebView()
        // The page address comes from the intent's data URI; with no data, Kotlin's toString on
        // null gives the text null.
        webView.loadUrl(intent.data.toString())
    }

    companion object {
        /**
         * Combined flags for immersive full screen: content is laid out behind the system bars,
         * and both the navigation bar and the status bar are hidden.
         */
        const val FULL_SCREEN_SETTING = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }
}
