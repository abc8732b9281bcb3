/*
 * Holds one music track's data on top of the MediaEntity base: several id fields, file and album
 * names, three image fields, a category int, a uuid and a MusicCardEntity.RawDataBean. Only init
 * and getLocationId carry logic. init builds a starting value with empty strings and zeros.
 * getLocationId reads through to localId when no location id is stored.
 */
package com.dravavio.qiwu.entity;

import android.text.TextUtils;

public class MusicEntity extends MediaEntity {
    /**
     * Fixed serial id, so adding fields does not change it; without it the runtime computes one
     * from the class shape, and any change would stop older serialized data from loading.
     */
    private static final long serialVersionUID = -8181256452807505379L;
    private String localId;
    private String locationId;
    private String globalId;
    private String fileName;
    private String albumId;
    private String albumName;
    private String imageBig;
    private String imageMiddle;
    private String imageSmall;
    private int category_type;
    private String uuid;

    /**
     * Sets only the file name, path, duration, file size, type and the two album fields. localId,
     * locationId, globalId, the image fields, uuid and rawData stay null and category_type stays
     * 0, so callers must still null-check those.
     */
    public static MusicEntity init() {
        MusicEntity musicEntity = new MusicEntity();
        musicEntity.setFileName("");
        musicEntity.setPath("");
        musicEntity.setDuration(0);
        musicEntity.setFileSize(0);
        musicEntity.setType(Type.MP3);
        musicEntity.setAlbumId("");
        musicEntity.setAlbumName("");
        return musicEntity;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public int getCategory_type() {
        return category_type;
    }

    public void setCategory_type(int category_type) {
        this.category_type = category_type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    private MusicCardEntity.RawDataBean rawData;

    public MusicCardEntity.RawDataBean getRawData() {
        return rawData;
    }

    public void setRawData(MusicCardEntity.RawDataBean rawData) {
        this.rawData = rawData;
    }

    // Falls back to the local id when no location id is set
    public String getLocationId() {
        // TextUtils.isEmpty treats null and "" alike, so locationId "" with localId "42" returns
        // "42"; if localId is also null the result is null.
        if (TextUtils.isEmpty(locationId)) {
            return getLocalId();
        }
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public String getImageBig() {
        return imageBig;
    }

    public void setImageBig(String imageBig) {
        this.imageBig = imageBig;
    }

    public String getImageMiddle() {
        return imageMiddle;
    }

    public void setImageMiddle(String imageMiddle) {
        this.imageMiddle = imageMiddle;
    }

    public String getImageSmall() {
        return imageSmall;
    }

    public void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
