/*
 * Wraps a list of file paths and turns each one, in order, into a RollerItem whose path is a file
 * URI string.
 */
package com.zalrero.retailexecution.common;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RollerItemsList {
    public List<String> imagesUrls;

    public RollerItemsList(List<String> imagesUrls) {
        this.imagesUrls = imagesUrls;
    }

    public List<RollerItem> getRollerItems() {
        List<RollerItem> rollerItemsList = new ArrayList<>(imagesUrls.size());
        for (String imageUrl : imagesUrls) {
            rollerItemsList.add(new RollerItem(Uri.fromFile(new File(imageUrl)).toString()));
        }

        return rollerItemsList;
    }
}
