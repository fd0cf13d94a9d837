/*
 * A mutable holder for one room's text fields, filled through setters. Every value is a String,
 * the online count included, and each is null until set.
 */
package unnamed;

/** One room of the match server's room list. */
public class RoomItem {
    private String id;
    private String room;
    private String bannerImg;
    private String iconImg;
    private String info;
    private String portraitBanner;
    /**
     * The online count is kept as text, so any numeric use needs parsing, and Integer.parseInt
     * throws on null or non-digit text.
     */
    private String onlineCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPortraitBanner(String portraitBanner) {
        this.portraitBanner = portraitBanner;
    }

    public String getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(String onlineCount) {
        this.onlineCount = onlineCount;
    }
}
