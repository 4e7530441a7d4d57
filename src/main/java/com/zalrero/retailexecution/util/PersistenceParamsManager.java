/*
 * Keeps string values keyed by session id in a Java properties file at the log path plus
 * persistence_params/config.properties. addPersistenceParams loads the whole file, sets one key
 * and writes every entry back, while getPersistenceParams loads the file and returns one value.
 * Both methods are synchronized on the class, so within one process a read never overlaps a write.
 * The log path is joined to the folder name with no separator, so it must already end in one:
 * /data/logs/ gives /data/logs/persistence_params/config.properties.
 */
package com.zalrero.retailexecution.util;

import app.strings.TextHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class PersistenceParamsManager {

    public static final String PERSISTENCE_PARAMS_FILE = "config.properties";

    public static boolean PersistenceParamsFileExists() {
        String fullFilePath = GeneralUtils.getLogFilePath() + "persistence_params";
        File file = new File(TextHelper.concat(fullFilePath, "/", PERSISTENCE_PARAMS_FILE));
        return file.exists();
    }

    public static synchronized void addPersistenceParams(String sessionId, String subtotal) {
        FileInputStream propertyInput = null;
        FileOutputStream propertyOutput = null;

        try {
            Properties properties = new Properties();
            String fullFilePath = GeneralUtils.getLogFilePath() + "persistence_params";
            File file = new File(fullFilePath + "/" + PERSISTENCE_PARAMS_FILE);
            // Existing entries are loaded before the output stream opens, because opening it
            // truncates the file; if the order were reversed, only the new key would survive.
            if (file.exists()) {
                propertyInput = new FileInputStream(fullFilePath + "/" + PERSISTENCE_PARAMS_FILE);
                properties.load(propertyInput);
            }

            File logsDir = new File(String.valueOf(fullFilePath));
            if (!logsDir.exists()) {
                // mkdir creates only the last folder and its result is ignored; if the folder is
                // missing, the FileOutputStream below throws and the file is left unchanged.
                logsDir.mkdir();
            }

            // A repeated sessionId overwrites its old value; a null key or value throws
            // NullPointerException, which the IOException handler does not catch.
            properties.setProperty(sessionId, subtotal);

            propertyOutput = new FileOutputStream(fullFilePath + "/" + PERSISTENCE_PARAMS_FILE);
            properties.store(propertyOutput, null);

        } catch (IOException e) {
            // Read and write failures are only printed, so the caller gets no sign that the value
            // was not saved.
            e.printStackTrace();
        } finally {
            if (propertyOutput != null) {
                try {
                    propertyOutput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (propertyInput != null) {
                try {
                    propertyInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null when the file is missing, the key is absent or the read fails.
     */
    public static synchronized String getPersistenceParams(String sessionId) {
        String subTotal = null;
        FileInputStream propertyInput = null;
        String fullFilePath = GeneralUtils.getLogFilePath() + "persistence_params";
        File file = new File(TextHelper.concat(fullFilePath, "/", PERSISTENCE_PARAMS_FILE));
        if (file.exists()) {
            Properties properties = new Properties();
            try {
                propertyInput = new FileInputStream(fullFilePath + "/" + PERSISTENCE_PARAMS_FILE);
                properties.load(propertyInput);
                subTotal = properties.getProperty(sessionId);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (propertyInput != null) {
                    try {
                        propertyInput.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return subTotal;
    }
}
