/*
 * Describes one room photo entry with the same public fields as RoomDetailsSub, but it nests a
 * RoomImagesInfoBeanNew instead. That bean is built when the object is, so it is never null unless
 * setRoomImagesInfo replaces it with null.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

public class RoomDetailsSubNew {
    public String imgId;
    public String roomName;
    public String pic;
    private RoomImagesInfoBeanNew roomImagesInfo = new RoomImagesInfoBeanNew();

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

    public RoomImagesInfoBeanNew getRoomImagesInfo() {
        return roomImagesInfo;
    }

    public void setRoomImagesInfo(RoomImagesInfoBeanNew roomImagesInfo) {
        this.roomImagesInfo = roomImagesInfo;
    }
}
