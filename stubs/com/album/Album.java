// Stand-in for the Album library (com.album), which no registry here serves: no album screen: start() hands
// the listener the newest images in the device's Pictures folder (one in radio mode, else up to the
// maximum), or reports an empty album.
package com.album;

import android.app.Activity;
import android.os.Environment;

import com.album.entity.AlbumEntity;
import com.album.listener.AlbumListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Album {
    private static final Album INSTANCE = new Album();
    private AlbumListener albumListener;
    private AlbumConfig config = new AlbumConfig(0);

    private Album() {
    }

    public static Album getInstance() {
        return INSTANCE;
    }

    public Album setAlbumListener(AlbumListener albumListener) {
        this.albumListener = albumListener;
        return this;
    }

    public Album setConfig(AlbumConfig config) {
        this.config = config;
        return this;
    }

    public void start(Activity activity) {
        if (albumListener == null) {
            return;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        List<File> images = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                    images.add(file);
                }
            }
        }
        if (images.isEmpty()) {
            albumListener.onAlbumEmpty();
            return;
        }
        images.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        int limit = config.radio ? 1 : Math.max(1, config.multipleMaxCount);
        List<AlbumEntity> albums = new ArrayList<>();
        for (File image : images.subList(0, Math.min(limit, images.size()))) {
            albums.add(new AlbumEntity(image.getAbsolutePath()));
        }
        albumListener.onAlbumResources(albums);
    }
}
