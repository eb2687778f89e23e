/* Part of the RxImagePicker stand-in (see ../RxImagePicker.java): one picked image, as a file path in app storage. */
package com.rx.img.bean;

public class Image {
    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "Image{path=" + path + "}";
    }
}
