/*
 * Holds eight String values for one record, filled by one of two constructors and changed
 * afterwards through plain setters. The two constructors fill different subsets: the five-argument
 * form leaves RowID, SiteCode and file_path null, while the seven-argument form leaves size_link
 * null.
 */
package com.talratec.cmms.Modal;

/**
 * Because both constructors take arguments, Java supplies no no-argument constructor, so every
 * instance goes through one of them.
 */
public class ImageAttachment {

    String RowID;
    String SiteCode;
    String file_path;
    String thumbnail_link;
    String File_source;
    String ref_type;
    String size_link;
    String Imagetype;

    /**
     * ref_type comes first here but last in the seven-argument constructor; as every parameter is
     * a String, swapped arguments compile and land silently in the wrong fields.
     */
    public ImageAttachment(String ref_type, String thumbnail_link, String size_link, String file_source, String Imagetype) {
        this.ref_type = ref_type;
        this.size_link = size_link;
        this.thumbnail_link = thumbnail_link;
        this.File_source = file_source;
        this.Imagetype = Imagetype;
    }

    /**
     * size_link is not among these parameters, so it stays null until setSize_link is called.
     */
    public ImageAttachment(String rowID, String siteCode, String file_path, String thumbnail_link, String file_source, String Imagetype, String ref_type) {
        this.RowID = rowID;
        this.SiteCode = siteCode;
        this.file_path = file_path;
        this.thumbnail_link = thumbnail_link;
        this.File_source = file_source;
        this.Imagetype = Imagetype;
        this.ref_type = ref_type;
    }

    public String getRowID() {
        return RowID;
    }

    public void setRowID(String rowID) {
        RowID = rowID;
    }

    public String getSiteCode() {
        return SiteCode;
    }

    public void setSiteCode(String siteCode) {
        SiteCode = siteCode;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getThumbnail_link() {
        return thumbnail_link;
    }

    public void setThumbnail_link(String thumbnail_link) {
        this.thumbnail_link = thumbnail_link;
    }

    public String getFile_source() {
        return File_source;
    }

    public void setFile_source(String file_source) {
        File_source = file_source;
    }

    public String getRef_type() {
        return ref_type;
    }

    public void setRef_type(String ref_type) {
        this.ref_type = ref_type;
    }

    public String getSize_link() {
        return size_link;
    }

    public void setSize_link(String size_link) {
        this.size_link = size_link;
    }

    public String getImagetype() {
        return Imagetype;
    }

    public void setImagetype(String imagetype) {
        this.Imagetype = imagetype;
    }
}
