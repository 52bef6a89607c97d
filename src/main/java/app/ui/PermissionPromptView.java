/*
 * Builds, entirely in code, a full-screen white panel that stacks a centred message, a checkbox, a
 * close button and an image. The constructor creates and styles each child from string and
 * drawable resources. It then adds them in that order to one vertical LinearLayout that fills this
 * RelativeLayout. The button starts invisible but keeps its space, so showing it later does not
 * shift the other children. The setters only replace a field: they neither add nor remove views,
 * so the view on screen stays the one built here.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dralevo.airpodsstatusservice.R;

public final class PermissionPromptView extends RelativeLayout {

    public final Context context;
    public TextView mTextView;
    public CheckBox mCheckBox;
    public Button mButton;
    public LinearLayout mLinearLayout;
    public ImageView mImageView;


    public PermissionPromptView(Context mContext) {
        super(mContext);
        // setting variables
        context=mContext;
        mLinearLayout= new LinearLayout(mContext);
        setBackgroundColor(Color.WHITE);

        mLinearLayout.setOrientation(LinearLayout.VERTICAL);

        mLinearLayout.setGravity(Gravity.CENTER);

        mImageView = new ImageView(mContext);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        mImageView.setImageResource(R.drawable.ic_airpods1);

        mTextView = new TextView(mContext);

        mTextView.setTextColor(Color.DKGRAY);
        mTextView.setGravity(Gravity.CENTER);

        mTextView.setText(mContext.getString(R.string.permission_title));


        mCheckBox = new CheckBox(mContext);


        mCheckBox.setPadding(20,20,20,20);

        mCheckBox.setTextColor(Color.DKGRAY);

        mCheckBox.setBackgroundColor(Color.LTGRAY);

        mCheckBox.setText(R.string.auto_ear);

        mButton = new Button(mContext);
        mButton.setText(R.string.btnclose);

        mButton.setVisibility(View.INVISIBLE);

        // One params object is shared by the text, checkbox and button, so all three get the same
        // wrap-content size and margins.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                ,ViewGroup.LayoutParams.WRAP_CONTENT);


        // Converts 50 dp to pixels for this screen. At density 2.0 the top margin is 100 px, and
        // the bottom margin becomes 33 px through integer division.
        layoutParams1.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        layoutParams1.bottomMargin = layoutParams1.topMargin / 3;


        mLinearLayout.addView(mTextView,layoutParams1);

        mLinearLayout.addView(mCheckBox,layoutParams1);

        mLinearLayout.addView(mButton,layoutParams1);

        // The image is added with default params and no margins, as the last child.
        mLinearLayout.addView(mImageView);

        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                ,ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mLinearLayout,layoutParams2);


    }

    public final Button getMButton() {
        return this.mButton;
    }

    public final CheckBox getMCheckBox() {
        return this.mCheckBox;
    }

    public final TextView getMTextView() {
        return this.mTextView;
    }

    public final void setMButton(Button button) {
        this.mButton = button;
    }

    public final void setMCheckBox(CheckBox checkBox) {
        this.mCheckBox = checkBox;
    }

    public final void setMTextView(TextView textView) {
        this.mTextView = textView;
    }
}
