/*
 * Filters the parcelled comments once in onCreate into commentList and lists them through
 * CommentsAdapter, which reads that field. The empty-text view shows when nothing is left after
 * filtering. Each row joins the three file-upload fields into one line per file name, and the home
 * button returns to the dashboard.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CommentDetail;

import java.util.ArrayList;

/**
 * The comments of one grievance, handed over by CheckStatusFullDetailsActivity in the
 * "COMMENTS_LIST" extra; nothing is fetched here. An entry whose status is "false" stands for
 * "no comments" and is not listed.
 */
public class CheckStatusCommentsActivity extends AppCompatActivity {

    ListView lv_comments;
    TextView tv_no_comments;
    ImageView home_button;
    ArrayList<CommentDetail> commentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_status_comments);

        // A missing extra gives null, and the list then stays empty.
        ArrayList<CommentDetail> received = getIntent().getParcelableArrayListExtra("COMMENTS_LIST");
        if (received != null) {
            for (CommentDetail comment : received) {
                // The constant comes first, so a comment with a null status is kept; only a status
                // equal to "false", in any case, is dropped.
                if (!"false".equalsIgnoreCase(comment.getStatus())) {
                    commentList.add(comment);
                }
            }
        }

        lv_comments = (ListView) findViewById(R.id.lv_comments);
        tv_no_comments = (TextView) findViewById(R.id.tv_no_comments);
        lv_comments.setAdapter(new CommentsAdapter());
        // Visibility is set only once; commentList is changed nowhere but in onCreate, so it needs
        // no later update.
        tv_no_comments.setVisibility(commentList.isEmpty() ? View.VISIBLE : View.GONE);

        home_button = (ImageView) findViewById(R.id.home);
        home_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CheckStatusCommentsActivity.this, DashBoardActivity.class);
                // When the dashboard is already in the back stack, CLEAR_TOP closes this screen
                // and any screens above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /** One row per comment: its text, who posted it and when, the status then, and any files. */
    private class CommentsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return commentList.size();
        }

        @Override
        public Object getItem(int position) {
            return commentList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(CheckStatusCommentsActivity.this).inflate(R.layout.check_status_comment_item, parent, false);
            }
            CommentDetail comment = commentList.get(position);
            ((TextView) view.findViewById(R.id.tv_comment)).setText(comment.getCOMMENTS());
            ((TextView) view.findViewById(R.id.tv_comment_posted_by)).setText(
                    getString(R.string.grv_posted_by, text(comment.getPOSTEDBY()), text(comment.getSOURCENAME())));
            ((TextView) view.findViewById(R.id.tv_comment_date)).setText(text(comment.getCREATEDDTTM()));
            ((TextView) view.findViewById(R.id.tv_comment_status)).setText(text(comment.getSTATUSNAME()));

            // Example: FILEUPLOADS "a.pdf,b.jpg" and FILEUPLOADSBYOFFICER "c.png" give
            // "a.pdf\nb.jpg\nc.png". Null or blank fields are skipped, and a newline goes only
            // between non-empty parts.
            StringBuilder files = new StringBuilder();
            for (String upload : new String[]{comment.getFILEUPLOADS(), comment.getFILEUPLOADSBYCITIZEN(), comment.getFILEUPLOADSBYOFFICER()}) {
                if (upload != null && !upload.trim().isEmpty()) {
                    files.append(files.length() > 0 ? "\n" : "").append(upload.trim().replace(",", "\n"));
                }
            }
            TextView tv_files = (TextView) view.findViewById(R.id.tv_comment_files);
            tv_files.setText(files.toString());
            // Hidden when no field had text, so rows without files take no space.
            tv_files.setVisibility(files.length() > 0 ? View.VISIBLE : View.GONE);
            return view;
        }

        /**
         * Turns null into an empty string and passes any other value through unchanged.
         */
        private String text(String value) {
            return value == null ? "" : value;
        }
    }
}
