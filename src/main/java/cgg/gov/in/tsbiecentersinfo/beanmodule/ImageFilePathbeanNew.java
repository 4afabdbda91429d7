package cgg.gov.in.tsbiecentersinfo.beanmodule;

/**
 * Type of RoomImagesInfoBeanNew's "Image_file_path" object. Nothing in the tree reads any of its
 * values yet, so it declares none.
 */
public class ImageFilePathbeanNew {
}
