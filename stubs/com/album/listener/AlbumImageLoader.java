// Stand-in for the Album library (com.album), which no registry here serves: how the album would draw its
// images (this stand-in shows no album screen).
package com.album.listener;

import android.content.Context;
import android.widget.ImageView;

import com.album.entity.AlbumEntity;
import com.album.entity.FinderEntity;

public interface AlbumImageLoader {
    void displayAlbum(ImageView imageView, int width, int height, AlbumEntity albumEntity);

    void displayAlbumThumbnails(ImageView imageView, FinderEntity finderEntity);

    void displayPreview(ImageView imageView, AlbumEntity albumEntity);

    ImageView frescoView(Context context, int width);
}
