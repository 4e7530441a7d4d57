/*
 * Asset folder and file name that locate the versions JSON.
 */
@file:JvmName("WhatsNewPagesKt")

package com.zalrero.retailexecution.ui.viewModel.whatsnew

const val PATH = "whatsnew/"
const val VERSIONS = "versions.json"
