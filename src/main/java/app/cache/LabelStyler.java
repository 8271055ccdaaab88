/*
 * Sets a TextView's text and background from integer codes. One method picks a title from the
 * course type and a status flag. The other shows a label with a drawable chosen by a code, or
 * hides the label when the code is not in the switch.
 */
package app.cache;

import android.view.View;
import android.widget.TextView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.util.ViewBackgroundUtils;

public class LabelStyler {
    public static void setTitleByType(TextView tvTitle, int courseType, boolean status) {
        if (status) {
            // Only course types 1 to 4 set a title. Any other type leaves the text the view
            // already had.
            switch (courseType) {
                case 1: tvTitle.setText("寒假练习卷"); break;
                case 2: tvTitle.setText("线上个性化学习宝"); break;
                case 3: tvTitle.setText("智能个性化学习宝"); break;
                case 4: tvTitle.setText("个性化学习"); break;
                default: break;}
        } else {
            tvTitle.setText("线上试卷");
        }
    }

    public static void setLabel(TextView tvLabel, int info, String labelBeans) {
        // Text and visibility are set before the switch. Matched codes therefore show the label,
        // and the default case turns it back to GONE while keeping the new text.
        tvLabel.setText(labelBeans);
        tvLabel.setVisibility(View.VISIBLE);
        switch (info) {
            case 8:
                ViewBackgroundUtils.setBackgroundRes(tvLabel, R.drawable.ic_subject_english);
                break;
            case 9:
                ViewBackgroundUtils.setBackgroundRes(tvLabel, R.drawable.ic_subject_chinese);
                break;
            case 12:
                ViewBackgroundUtils.setBackgroundRes(tvLabel, R.drawable.ic_subject_physical);
                break;
            case 13:
                ViewBackgroundUtils.setBackgroundRes(tvLabel, R.drawable.ic_subject_chemistry);
                break;
            case 14:
                ViewBackgroundUtils.setBackgroundRes(tvLabel, R.drawable.ic_subject_biological);
                break;
            case 15:
                ViewBackgroundUtils.setBackgroundRes(tvLabel, R.drawable.ic_subject_political);
                break;
            case 16:
                ViewBackgroundUtils.setBackgroundRes(tvLabel, R.drawable.ic_subject_history);
                break;
            case 17:
                ViewBackgroundUtils.setBackgroundRes(tvLabel, R.drawable.ic_subject_geography);
                break;
            // Codes 3, 6 and 51 all share the ic_subject_math drawable.
            case 3:
            case 6:
                ViewBackgroundUtils.setBackgroundRes(tvLabel, R.drawable.ic_subject_math);
                break;
            case 51:
                ViewBackgroundUtils.setBackgroundRes(tvLabel, R.drawable.ic_subject_math);
                break;
            default:
                tvLabel.setVisibility(View.GONE);
                break;
        }
    }
}
