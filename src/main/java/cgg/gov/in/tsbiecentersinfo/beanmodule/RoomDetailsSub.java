/*
 * Describes one room photo entry: an image ID, a room name and a picture string in public fields,
 * plus a RoomImagesInfoBean. Because the fields are public they can be changed without the
 * setters. The nested bean is created when the object is, so getRoomImagesInfo returns a non-null
 * object unless null was passed to setRoomImagesInfo.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

public class RoomDetailsSub {

    public String imgId;
    public String roomName;
    public String pic;
    private RoomImagesInfoBean roomImagesInfo = new RoomImagesInfoBean();

    public String getImgId() {
        return imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public RoomImagesInfoBean getRoomImagesInfo() {
        return roomImagesInfo;
    }

    public void setRoomImagesInfo(RoomImagesInfoBean roomImagesInfo) {
        this.roomImagesInfo = roomImagesInfo;
    }
}
