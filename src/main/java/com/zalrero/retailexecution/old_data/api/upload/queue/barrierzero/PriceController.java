/*
 * Builds a price-collection upload from NavigationParameters. It copies the task, session, store
 * and user ids and the visit date, and resolves each product id against MetaProduct records in a
 * live Realm to fill the "products" list. The item is sent to the "price" path through a
 * PriceUploadNetworkHandler. Deleted items use the DELETED_SCENE prefix and rejected ones use
 * PRICE_REJECTED. When the upload item is inserted, a RealmUploadPrice row with the item's
 * metadata is saved, but the product list is not stored there.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero;

import com.zalrero.retailexecution.TXApp;
import com.zalrero.retailexecution.common.NavigationParameters;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.dao.RealmUploadPriceDao;
import com.zalrero.retailexecution.model.manualCollection.MetaPriceRange;
import com.zalrero.retailexecution.model.manualCollection.MetaProduct;
import com.zalrero.retailexecution.model.upload.RealmUploadPrice;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix;
import com.zalrero.retailexecution.remote.PriceUploadNetworkHandler;
import com.zalrero.retailexecution.util.DateUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;


import java.util.ArrayList;
import java.util.List;

public class PriceController extends UploadItemController {

    @SerializedName("user_id")
    public String userId;

    @SerializedName("store_uid")
    public String storeUid;

    @SerializedName("task_uid")
    public String taskUid;

    @SerializedName("session_uid")
    public String sessionUid;

    @SerializedName("visit_date")
    public String visitDate;

    @SerializedName("is_deleted")
    public boolean isDeleted;

    @SerializedName("products")
    public List<PriceProduct> priceProducts = new ArrayList<>();

    public PriceController(String dataFile) {
        this.initFromFile(dataFile);
    }

    public PriceController(NavigationParameters navigationParameters, final String projectName) {

        // String.valueOf turns the task instance id into text, so an id of 42 is stored as "42".
        this.taskUid = String.valueOf(navigationParameters.getTaskInstanceId());
        this.isDeleted = navigationParameters.isDeleted();
        this.visitDate = navigationParameters.getSceneStartDate();
        // When the navigation parameters carry no scene start date, the current date is used
        // instead.
        if (this.visitDate == null) {
            this.visitDate = DateUtils.getCurrentDateAsString();
        }
        this.sessionUid = navigationParameters.getSessionId();
        this.storeUid = navigationParameters.getStoreUid();
        this.userId = navigationParameters.getUserId();
        // The Realm instance is opened only for the product lookups. The finally block closes it
        // even if a query throws, and only the integer id is copied out of each MetaProduct.
        Realm realm = RealmFactory.getLiveInstance();
        try {
            for (Integer product : navigationParameters.getProductIds()) {
                // Look up the first MetaProduct whose "id" equals the product id
                MetaProduct metaProduct = realm.where(MetaProduct.class).equalTo("id", product).findFirst();
                // Ids without a matching MetaProduct are skipped. For example, ids [1, 2, 3] where
                // only 1 and 3 exist give a list of two products.
                if (metaProduct != null) {
                    priceProducts.add(new PriceProduct(metaProduct));
                }
            }
        } finally {
            realm.close();
        }
        // This runs after the product list is built. Only the session uid, task uid, deleted flag
        // and project name are passed on; the store and user ids live only in the serialized
        // fields.
        initFromData(this.sessionUid, null, null, this.taskUid, null, null, this.isDeleted, projectName);
    }

    @Override
    public String getPath() {
        return "price";
    }

    @Override
    public EnumFilePrefix getDefaultFilePrefix() {
        return EnumFilePrefix.PRICE_TASK;
    }

    @Override
    public EnumFilePrefix getDeletedFilePrefix() {
        return EnumFilePrefix.DELETED_SCENE;
    }

    @Override
    public EnumFilePrefix getRejectedFilePrefix() {
        return EnumFilePrefix.PRICE_REJECTED;
    }

    @Override
    public BaseUploadNetworkHandler getUploadNetworkHandler() {
        return new PriceUploadNetworkHandler(
                TXApp.getAppContext(), getBytes(), getPath(),
                getSessionId(), projectName);
    }

    /**
     * Copies the metadata fields into a RealmUploadPrice row keyed by uploadUid; priceProducts is
     * not persisted by this method.
     */
    @Override
    public void insertUploadItem() {
        RealmUploadPrice realmUploadPrice = new RealmUploadPrice();
        realmUploadPrice.setUploadUid(uploadUid);
        realmUploadPrice.setTaskUid(taskUid);
        realmUploadPrice.setSessionUid(sessionUid);
        realmUploadPrice.setStoreUid(storeUid);
        realmUploadPrice.setUserId(userId);
        realmUploadPrice.setVisitDate(visitDate);
        realmUploadPrice.setDeleted(isDeleted);
        RealmUploadPriceDao.save(realmUploadPrice);
    }

    /**
     * Overridden with an empty body, so nothing runs here after a successful price upload.
     */
    @Override
    public void onSuccess() {
    }

    /**
     * One serialized entry of the "products" array. As an inner class, each instance is tied to
     * its PriceController.
     */
    public class PriceProduct {
        @SerializedName("id")
        public Integer id;

        @SerializedName("in_promotion")
        public boolean inPromotion;

        @SerializedName("price")
        public Price price;

        /**
         * Only the id is copied. inPromotion keeps its default of false and price stays null.
         */
        private PriceProduct(MetaProduct metaProduct) {
            this.id = metaProduct.getId();
        }

        public class Price {
            @SerializedName("missing")
            public Boolean missing;

            @SerializedName("value")
            public Float value;

            @SerializedName("common")
            public Boolean common;

            /**
             * missing is derived as the negation of common: common true gives missing false, and
             * common false gives missing true.
             */
            public Price(MetaPriceRange metaPriceRange, boolean common) {
                this.missing = !common;
            }
        }
    }
}
