/*
 * Provides stateless @JvmStatic helpers that turn strings and flags into View visibility constants
 * and colour ints, plus a case-insensitive highlighter that returns styled text. The colour
 * lookups resolve resources through TXApp.appContext, so that context must be available when they
 * run. The showIf family shares one pattern: VISIBLE when the test passes, otherwise the caller's
 * value, GONE by default.
 */
package com.zalrero.retailexecution.ui.converter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp

import java.util.Locale

object TextConverter {
    @JvmStatic
    fun conditional(condition: Boolean, first: String, second: String): String {
        return if (condition) {
            first
        } else {
            second
        }
    }

    @JvmStatic
    fun isLocaleLTR() = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 0

    @JvmStatic
    fun getWarningTextColor(condition: Boolean): Int {
        val res = if (condition) {
            R.color.reddish_orange
        } else {
            R.color.greyish_brown
        }
        return ContextCompat.getColor(TXApp.appContext, res)
    }

    @JvmStatic
    fun getLiveTextColor(isLiveFlowEnabled: Boolean): Int {
        val color = if (isLiveFlowEnabled) R.color.water_blue else R.color.purply
        return ContextCompat.getColor(TXApp.appContext, color)
    }

    @JvmStatic
    fun highlightPhrase(normalText: String?, searchPhrase: String?): CharSequence {
        if (normalText == null) {
            return ""
        }
        val spannable = SpannableStringBuilder(normalText)
        // Returning here also keeps the loop from running on an empty phrase, because indexOf
        // would find it at the same position forever.
        if (searchPhrase.isNullOrEmpty()) {
            return spannable
        }
        var index = normalText.indexOf(searchPhrase, ignoreCase = true)
        while (index >= 0) {
            val startSpanIndex = index.coerceAtMost(normalText.length)
            val endSpanIndex = index + searchPhrase.length.coerceAtMost(normalText.length)
            // New span objects are made for each match, because setting an already attached span
            // again moves it instead of adding a second highlight.
            val backgroundCSpan = BackgroundColorSpan(ContextCompat.getColor(TXApp.appContext, R.color.orangey_yellow))
            val foregroundCSpan = ForegroundColorSpan(ContextCompat.getColor(TXApp.appContext, R.color.white))
            spannable.setSpan(backgroundCSpan, startSpanIndex, endSpanIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(foregroundCSpan, startSpanIndex, endSpanIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The search resumes after the current match, so matches never overlap. For example,
            // "aaaa" with "aa" highlights 0–2 and 2–4.
            index = normalText.indexOf(searchPhrase, endSpanIndex, true)
        }
        return spannable
    }

    @JvmStatic
    @JvmOverloads
    fun showIfEmpty(value: String?, otherwise: Int = View.GONE) = if (value.isNullOrEmpty()) {
        View.VISIBLE
    } else {
        otherwise
    }

    @JvmStatic
    @JvmOverloads
    fun showIfNotEmpty(value: String?, otherwise: Int = View.GONE) = if (value.isNullOrEmpty()) {
        otherwise
    } else {
        View.VISIBLE
    }

    @JvmStatic
    @JvmOverloads
    fun showIfEquals(text: String, value: String, otherwise: Int = View.GONE) = if (text == value) {
        View.VISIBLE
    } else {
        otherwise
    }

    @JvmStatic
    @JvmOverloads
    fun showIfNotEquals(text: String, value: String, otherwise: Int = View.GONE) = if (text == value) {
        otherwise
    } else {
        View.VISIBLE
    }
}
