/*
 * Collects a text comment for a store whose name the caller supplies, and passes the trimmed text
 * to ActWebComment.doCommentCommit.
 */
package com.draderel.carwash.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.mobile.dialogs.MDialog;
import com.draderel.carwash.R;
import com.draderel.carwash.act.ActWebComment;

public class DialogComment extends MDialog implements View.OnClickListener {
	private ActWebComment activity;
	private String name;
	private String comment;
	private EditText comment_contenText;
	private TextView mendian;
	private Button comment_cancel;
	private Button comment_ok;

	public DialogComment(Activity context, String name) {
		super(context, R.style.MyDialog);
		initDialog(context, name);
	}

	@Override
	public void create() {

	}

	public void initDialog(Activity context, String name) {
		// activity is set only for an ActWebComment context; when it is null, OK does nothing and
		// the dialog stays open, because the close calls sit inside that check.
		if (context instanceof ActWebComment) {
			activity = (ActWebComment) context;
		}
		this.name = name;
		mcreate();
	}

	public void mcreate() {
		setContentView(R.layout.dialog_comment);
		comment_ok = (Button) findViewById(R.id.comment_ok);
		comment_ok.setOnClickListener(this);
		comment_cancel = (Button) findViewById(R.id.comment_cancel);
		comment_cancel.setOnClickListener(this);
		mendian = (TextView) findViewById(R.id.nendian);
		// Concatenating with an empty string turns a null name into the text "null" instead of
		// passing null to setText.
		mendian.setText("" + name);
		comment_contenText=(EditText)findViewById(R.id.et_comment);
	}

	@Override
	public void onClick(View paramView) {

		switch (paramView.getId()) {
		case R.id.comment_ok:
			if (activity != null) {
				// Trimming makes whitespace-only input count as empty. An empty comment only shows
				// a toast, but the dialog still closes, because cancel and dismiss run after
				// either branch.
				comment = comment_contenText.getText().toString().trim();
				if(comment.equals("")){
					Toast.makeText(getContext(), "缺少评价内容", Toast.LENGTH_LONG).show();
				}
				else {
					activity.doCommentCommit(comment);
				}
				this.cancel();
				this.dismiss();
			}
			break;
		case R.id.comment_cancel:
			this.cancel();
			this.dismiss();
			break;

		default:
			this.cancel();
			this.dismiss();
			break;
		}
	}
}
