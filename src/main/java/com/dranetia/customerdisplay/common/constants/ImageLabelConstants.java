/*
 * Names the labels, storage subdirectories and file names for the QR code, brand logo and
 * background image. Passed to ImageFileManager as its directory and file arguments,
 * QR_CODE_DIRECTORY and QR_CODE_FILE_NAME resolve to images/qr_code/qr_code.png under the app's
 * files directory.
 */
package com.dranetia.customerdisplay.common.constants;

public class ImageLabelConstants {
    public static final String QR_CODE_LABEL = "qr_code";
    public static final String QR_CODE_DIRECTORY = "qr_code";
    public static final String QR_CODE_FILE_NAME = "qr_code.png";

    public static final String BRAND_LOGO_LABEL = "brand_logo";
    public static final String BRAND_LOGO_FILE_NAME = "brand_logo.png";
    public static final String BRAND_LOGO_DIRECTORY = "brand";

    public static final String BACKGROUND_IMAGE_LABEL = "background_image";
    public static final String BACKGROUND_IMAGE_FILE_NAME = "background.jpg";
    public static final String BACKGROUND_IMAGE_DIRECTORY = "background";
}
