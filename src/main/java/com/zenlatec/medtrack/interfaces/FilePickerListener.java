package com.zenlatec.medtrack.interfaces;

/**
 * The screen that opened the photo/gallery/files chooser (OpenAllFilesDialog): told which source was picked.
 */
public interface FilePickerListener {

    /** Take a photo with the camera. */
    void onPhotoClick();

    /** Pick any file (a document). */
    void onFilesClick();

    /** Pick an image from the gallery. */
    void onGalleryClick();
}
