/*
 * Holds one image path string, with a toString that prints it in quotes.
 */
package cn.torretia.newmymvpkotlin.bean;

public class ImagePath {
    private String ImagePath;

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    @Override
    public String toString() {
        return "ImagePath{" +
                "ImagePath='" + ImagePath + '\'' +
                '}';
    }
}
