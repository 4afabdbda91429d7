/*
 * Models a response holding a status string, a list of grievance details and a list of comments,
 * each taken from the JSON key named on its field.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckBean {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("GrievanceDetails")
    @Expose
    private List<GrievanceDetail> grievanceDetails = null;
    /**
     * Filled from the JSON key "Comments"; the setter is named setComments while the getter is
     * getCommentDetails.
     */
    @SerializedName("Comments")
    @Expose
    private List<CommentDetail> commentDetails = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<GrievanceDetail> getGrievanceDetails() {
        return grievanceDetails;
    }

    public void setGrievanceDetails(List<GrievanceDetail> grievanceDetails) {
        this.grievanceDetails = grievanceDetails;
    }

    public List<CommentDetail> getCommentDetails() {
        return commentDetails;
    }

    /**
     * Gson fills the field directly, so this setter is only for code that builds the object by
     * hand.
     */
    public void setComments(List<CommentDetail> commentDetails) {
        this.commentDetails = commentDetails;
    }

}
