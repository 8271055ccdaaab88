// Stand-in for the Album library (com.album), which no registry here serves: one folder of images.
package com.album.entity;

public class FinderEntity {
    private final String thumbnailsPath;

    public FinderEntity(String thumbnailsPath) {
        this.thumbnailsPath = thumbnailsPath;
    }

    public String getThumbnailsPath() {
        return thumbnailsPath;
    }
}
