// Stand-in for the Album library (com.album), which no registry here serves: one image.
package com.album.entity;

public class AlbumEntity {
    private final String path;

    public AlbumEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
