/*
 * Shows one product's details from the metadata Realm and lets the user go on to edit it. onCreate
 * sets the layout and toolbar, then reads the ids and the product-hunt flag from the intent and
 * opens a live Realm and a metadata Realm. It loads the MetaProduct by id and fills the views.
 * Tapping the image opens LargeImageViewerActivity. The menu's edit item opens one of two edit
 * screens, with the ids packed into the intent. Both Realms stay open until onDestroy closes them.
 */
package com.zalrero.retailexecution.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.model.BarcodeStatus
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveTaskDao
import com.zalrero.retailexecution.model.manualCollection.MetaProduct
import com.zalrero.retailexecution.ui.navigationObject.ProductEditNavigationObject
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.TraxImageLoader
import com.zalrero.retailexecution.util.extension.localize
import io.realm.Realm
import io.realm.kotlin.where

class ProductDetailsActivity : AppCompatActivity() {

    private val preferences = Preferences()

    /**
     * getIntExtra never returns null, so a missing id arrives here as -1. That is why
     * setNavigationObject can use !! on it.
     */
    private var productId: Int? = null
    private var categoryId: Int? = null
    private var isProductHunt: Boolean? = null
    private var storeTaskId: String? = null
    /**
     * Set from the loaded product in onCreate. It is used both as the toolbar title and as the
     * header passed to the large image viewer.
     */
    private var productName: String? = null

    // Realm
    private lateinit var liveRealm: Realm
    private lateinit var metadataRealm: Realm

    companion object {
        const val EXTRA_PRODUCT_ID = "product_id"
        const val EXTRA_CATEGORY_ID = "category_id"
        const val EXTRA_STORE_TASK_ID = "store_task_id"
        const val EXTRA_IS_PRODUCT_HUNT = "is_product_hunt"
    }

    /**
     * Must run before the product query in onCreate and before onCreateOptionsMenu, since both
     * read these fields and the Realms. A missing product-hunt extra counts as true.
     */
    private fun extractProductValues() {
        productId = intent.getIntExtra(EXTRA_PRODUCT_ID, -1)
        categoryId = intent.getIntExtra(EXTRA_CATEGORY_ID, -1)
        storeTaskId = intent.getStringExtra(EXTRA_STORE_TASK_ID)
        isProductHunt = intent.getBooleanExtra(EXTRA_IS_PRODUCT_HUNT, true)
        liveRealm = RealmFactory.getLiveInstance()
        metadataRealm = RealmFactory.getMetadataInstance()
    }

    /**
     * Appends the message and a trailing info mark, then colors only the last character red. For
     * an empty builder and the message "abc", the text becomes "abc ⓘ" with length 5, so the span
     * covers index 4 to 5, which is the mark alone. EXCLUSIVE_INCLUSIVE means text later appended
     * at the end would also be red.
     */
    private fun getNoBarcodeText(itemCodeStringBuilder: SpannableStringBuilder, message: String):
            SpannableStringBuilder {
        itemCodeStringBuilder.append(message)
        itemCodeStringBuilder.append(" ⓘ")
        itemCodeStringBuilder.setSpan(
                ForegroundColorSpan(Color.RED),
                (itemCodeStringBuilder.length - 1),
                itemCodeStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return itemCodeStringBuilder
    }

    private fun initActionBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initViews(product: MetaProduct) {
        val contentTextView = findViewById<TextView>(R.id.contentTextView)
        val eanTextView = findViewById<TextView>(R.id.eanTextView)
        val unitsTextView = findViewById<TextView>(R.id.unitsTextView)
        val brandTextView = findViewById<TextView>(R.id.brandTextView)
        val tvBarcodeUpdate = findViewById<TextView>(R.id.tv_barcode_update)
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_actionbar_title)

        toolbarTitle.text = productName

        val itemCode = product.info.itemCode
        val barcodeStatus = BarcodeStatus.getValue(product.info.barcodeStatus)
        val itemCodeStringBuilder = SpannableStringBuilder()

        // EXISTS shows the raw item code and hides the barcode-update label. MISSING and PENDING
        // show a localized note with the red mark and show the label. Any other status leaves both
        // views as the layout defines them.
        when (barcodeStatus) {
            BarcodeStatus.EXISTS -> {
                eanTextView.text = itemCode
                tvBarcodeUpdate.visibility = View.GONE
            }
            BarcodeStatus.MISSING -> {
                eanTextView.text = getNoBarcodeText(itemCodeStringBuilder, localize(R.string.na))
                tvBarcodeUpdate.visibility = View.VISIBLE
            }
            BarcodeStatus.PENDING -> {
                eanTextView.text = getNoBarcodeText(itemCodeStringBuilder, localize(R.string.pending_approval))
                tvBarcodeUpdate.visibility = View.VISIBLE
            }
            else -> {
                // NOP
            }
        }

        contentTextView.text = product.info.size
        unitsTextView.text = product.info.units
        brandTextView.text = product.info.brand

        // The image is loaded and made clickable only for a non-null, non-empty URL. Otherwise the
        // image view keeps its layout state and opens nothing.
        product.info.imageUrl?.takeIf { it.isNotEmpty() }?.let { urlString ->

            val productImageView = findViewById<ImageView>(R.id.productImageView)
            TraxImageLoader.getInstance(this@ProductDetailsActivity).imageLoader.displayImage(urlString, productImageView)
            productImageView.invalidate()
            productImageView.setOnClickListener {
                showProductImage(urlString)
            }
        }
    }

    private fun setNavigationObject(intent: Intent, isProductHunt: Boolean) {
        with(ProductEditNavigationObject()) {
            categoryId = this@ProductDetailsActivity.categoryId!!
            productId = this@ProductDetailsActivity.productId!!
            this.isProductHunt = isProductHunt
            storeTaskId = this@ProductDetailsActivity.storeTaskId
            commitToIntent(intent)
        }
    }

    private fun showProductImage(imageURL: String?) {
        val intent = Intent(this@ProductDetailsActivity, LargeImageViewerActivity::class.java)
        val bundle = Bundle()
        // A null URL is sent as an empty string, and LargeImageViewerActivity then calls finish.
        bundle.putString(LargeImageViewerActivity.IMAGE_URL_KEY, imageURL ?: "")
        bundle.putString(LargeImageViewerActivity.HEADER_KEY, productName)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_product_details)

        initActionBar()
        extractProductValues()
        // A product with this id must exist in the metadata Realm. If none does, including the -1
        // from a missing extra, the !! throws and creation fails.
        val product = metadataRealm.where<MetaProduct>().equalTo("id", productId).findFirst()!!
        productName = product.name
        initViews(product)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_task_details, menu)
        val menuItem: MenuItem = menu.findItem(R.id.i_menu_edit)
        // During a product hunt, the edit item is hidden once the live Realm reports the hunt as
        // ended. In every other case it stays visible with the localized edit title.
        if (isProductHunt!!) {
            if (LiveTaskDao.isProductHuntEnded(liveRealm)) {
                menuItem.isVisible = false
            } else {
                menuItem.title = localize(R.string.edit_task_information_button_title)
            }
        } else {
            menuItem.title = localize(R.string.edit_task_information_button_title)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up reports RESULT_OK to the caller before closing. The edit item picks the hunt or the
        // regular edit screen by the same flag the menu used. Neither branch returns true, so
        // every item still reaches super.
        if (item.itemId == android.R.id.home) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (item.itemId == R.id.i_menu_edit) {
            val intent: Intent

            intent = if (isProductHunt!!) Intent(this@ProductDetailsActivity, ProductHuntEditActivity::class.java)
            else Intent(this@ProductDetailsActivity, ProductEditActivity::class.java)

            setNavigationObject(intent, isProductHunt!!)
            startActivity(intent)

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        liveRealm.close()
        metadataRealm.close()
    }
}
