/*
 * One grid icon's label and image, fixed in the constructor and read back through the getters.
 */
package com.dorrivik.dxsh.bean;

public class HomeIconBean {

    private String name;
    /**
     * A drawable id, as a decimal string.
     */
    private String image;

    public HomeIconBean(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
