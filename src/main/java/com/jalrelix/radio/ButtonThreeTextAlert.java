/*
 * Drives a three-segment selector inside an existing layout. The constructor looks up the left,
 * center and right labels, underline layouts and alert layouts by id, sets the labels, hides the
 * center and right alerts and attaches a click listener to each segment. cSelected is the shared
 * state: changeState repaints all three segments from it. Each inner listener calls changeState
 * before forwarding the tap to the caller's listener, so callbacks already see the new index, and
 * a tap on the segment that is already selected is ignored.
 */
package com.jalrelix.radio;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrelix.main.R;

public class ButtonThreeTextAlert {

	private Context context;
	private View.OnClickListener leftClickEvent;
	private View.OnClickListener centerClickEvent;
	private View.OnClickListener rightClickEvent;
	/**
	 * Index of the highlighted segment: 0 left, 1 center, 2 right; any other value leaves all
	 * three gray.
	 */
	private Integer cSelected;
	private View mainLayout;

	private TextView leftDescrTextView;
	private TextView centerDescrTextView;
	private TextView rightDescrTextView;
	/**
	 * Not looked up in the constructor, so it stays null unless setTvAlertLeft is called.
	 */
	private TextView tvAlertLeft;
	private TextView tvAlertCenter;
	private TextView tvAlertRight;
	private RelativeLayout rlAlertCenter;
	private RelativeLayout rlAlertRight;

	private LinearLayout llReferenceLeft;
	private LinearLayout llReferenceCenter;
	private LinearLayout llReferenceRight;

	/**
	 * mainLayout must contain every id looked up here; a missing one makes findViewById return
	 * null, and the first call on it throws. cSelected is unboxed when passed to changeState, so
	 * it must not be null.
	 */
	public ButtonThreeTextAlert(Context context,
								View mainLayout,
								Integer cSelected,
								View.OnClickListener leftClickEvent,
								View.OnClickListener centerClickEvent,
								View.OnClickListener rightClickEvent,
								String leftText,
								String centerText,
								String rightText){

		this.cSelected = cSelected;
		this.context   = context;
		this.mainLayout = mainLayout;
		this.cSelected  = cSelected;
		this.leftClickEvent   = leftClickEvent;
		this.centerClickEvent = centerClickEvent;
		this.rightClickEvent  = rightClickEvent;

		this.leftDescrTextView   = (TextView)mainLayout.findViewById(R.id.buttonTextThreeStateLeftDescrText);
		this.centerDescrTextView = (TextView)mainLayout.findViewById(R.id.buttonTextThreeStateCenterDescrText);
		this.rightDescrTextView  = (TextView)mainLayout.findViewById(R.id.buttonTextThreeStateRightDescrText);

		this.rlAlertCenter = (RelativeLayout)mainLayout.findViewById(R.id.buttonTextThreeStateCenterAlertLayout);
		this.rlAlertRight  = (RelativeLayout)mainLayout.findViewById(R.id.buttonTextThreeStateRightAlertLayout);

		this.tvAlertCenter = (TextView)mainLayout.findViewById(R.id.buttonTextThreeStateCenterAlertText);
		this.tvAlertRight  = (TextView)mainLayout.findViewById(R.id.buttonTextThreeStateRightAlertText);

		this.llReferenceLeft   = (LinearLayout)mainLayout.findViewById(R.id.buttonTextThreeStateLeftReferenceLayout);
		this.llReferenceCenter = (LinearLayout)mainLayout.findViewById(R.id.buttonTextThreeStateCenterReferenceLayout);
		this.llReferenceRight  = (LinearLayout)mainLayout.findViewById(R.id.buttonTextThreeStateRightReferenceLayout);

		// Both alert layouts start hidden, and no method here shows them again.
		this.rlAlertCenter.setVisibility(View.GONE);
		this.rlAlertRight.setVisibility(View.GONE);

		this.leftDescrTextView.setText(leftText);
		this.centerDescrTextView.setText(centerText);
		this.rightDescrTextView.setText(rightText);

		LinearLayout llLeft   = (LinearLayout)mainLayout.findViewById(R.id.buttonTextThreeStateLeftMainLayout);
		LinearLayout llCenter = (LinearLayout)mainLayout.findViewById(R.id.buttonTextThreeStateCenterMainLayout);
		LinearLayout llRight  = (LinearLayout)mainLayout.findViewById(R.id.buttonTextThreeStateRightMainLayout);

		// Listeners sit on the whole segment layouts rather than the labels, so a tap anywhere in
		// a segment counts.
		llLeft.setOnClickListener(new LeftClickListener());
		llCenter.setOnClickListener(new CenterClickListener());
		llRight.setOnClickListener(new RightClickListener());

		// Paints the initial selection without firing any of the caller's listeners.
		changeState(cSelected);
	}

	/**
	 * Repaints from scratch: every label and underline first goes graylight, then only the chosen
	 * one is set to branco. For example, newState 1 leaves left and right gray and makes the
	 * center label and underline branco. The index is stored before painting, so getcSelected
	 * matches what is shown.
	 */
	public void changeState(int newState){

		this.cSelected = newState;

		try {

			LinearLayout ll = (LinearLayout) mainLayout.findViewById(R.id.buttonTextThreeStateMain);
			// primaryColor is used as a color resource id, and 0 skips the background change. An
			// unresolvable id or a missing buttonTextThreeStateMain view throws here; the catch
			// logs it so the segment colors below are still applied.
			if(ParamGeralMemory.getInstance().primaryColor != 0)
				ll.setBackgroundColor(context.getResources().getColor(ParamGeralMemory.getInstance().primaryColor));

		} catch (Exception e){
			e.printStackTrace();
		}

		// Resetting all three first is what keeps only one segment highlighted after a change.
		this.leftDescrTextView.setTextColor(context.getResources().getColor(R.color.graylight));
		this.centerDescrTextView.setTextColor(context.getResources().getColor(R.color.graylight));
		this.rightDescrTextView.setTextColor(context.getResources().getColor(R.color.graylight));

		this.llReferenceLeft.setBackgroundColor(context.getResources().getColor(R.color.graylight));
		this.llReferenceCenter.setBackgroundColor(context.getResources().getColor(R.color.graylight));
		this.llReferenceRight.setBackgroundColor(context.getResources().getColor(R.color.graylight));

		if(newState == 0){

			this.leftDescrTextView.setTextColor(context.getResources().getColor(R.color.branco));
			this.llReferenceLeft.setBackgroundColor(context.getResources().getColor(R.color.branco));

		} else if(newState == 1){

			this.centerDescrTextView.setTextColor(context.getResources().getColor(R.color.branco));
			this.llReferenceCenter.setBackgroundColor(context.getResources().getColor(R.color.branco));

		} else if(newState == 2){

			this.rightDescrTextView.setTextColor(context.getResources().getColor(R.color.branco));
			this.llReferenceRight.setBackgroundColor(context.getResources().getColor(R.color.branco));

		}

	}

	/**
	 * The guard on cSelected turns a repeated tap into a no-op. Example: with cSelected 2, a left
	 * tap calls changeState(0) and then leftClickEvent, which sees getcSelected() == 0; a second
	 * left tap does nothing. A null callback just skips the forward.
	 */
	class LeftClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {

			if(cSelected != 0){

				changeState(0);

				if(leftClickEvent != null)
					leftClickEvent.onClick(v);

			}

		}
	}

	/**
	 * Same pattern for index 1: repaint first, then call centerClickEvent if it is set.
	 */
	class CenterClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {

			if(cSelected != 1){

				changeState(1);

				if(centerClickEvent != null)
					centerClickEvent.onClick(v);

			}

		}
	}

	/**
	 * Same pattern for index 2, forwarding to rightClickEvent.
	 */
	class RightClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {

			if(cSelected != 2){

				changeState(2);

				if(rightClickEvent != null)
					rightClickEvent.onClick(v);

			}

		}
	}

	public Integer getcSelected() {
		return cSelected;
	}

	/**
	 * Only stores the index: the views keep their colors until changeState runs, but the click
	 * guards already use the new value.
	 */
	public void setcSelected(Integer cSelected) {
		this.cSelected = cSelected;
	}

	public View.OnClickListener getCenterClickEvent() {
		return centerClickEvent;
	}

	public void setCenterClickEvent(View.OnClickListener centerClickEvent) {
		this.centerClickEvent = centerClickEvent;
	}

	public TextView getCenterDescrTextView() {
		return centerDescrTextView;
	}

	/**
	 * Swapping a view here changes what changeState recolors, but no text is set on the new view.
	 */
	public void setCenterDescrTextView(TextView centerDescrTextView) {
		this.centerDescrTextView = centerDescrTextView;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public View.OnClickListener getLeftClickEvent() {
		return leftClickEvent;
	}

	public void setLeftClickEvent(View.OnClickListener leftClickEvent) {
		this.leftClickEvent = leftClickEvent;
	}

	public TextView getLeftDescrTextView() {
		return leftDescrTextView;
	}

	public void setLeftDescrTextView(TextView leftDescrTextView) {
		this.leftDescrTextView = leftDescrTextView;
	}

	public LinearLayout getLlReferenceCenter() {
		return llReferenceCenter;
	}

	public void setLlReferenceCenter(LinearLayout llReferenceCenter) {
		this.llReferenceCenter = llReferenceCenter;
	}

	public LinearLayout getLlReferenceLeft() {
		return llReferenceLeft;
	}

	public void setLlReferenceLeft(LinearLayout llReferenceLeft) {
		this.llReferenceLeft = llReferenceLeft;
	}

	public LinearLayout getLlReferenceRight() {
		return llReferenceRight;
	}

	public void setLlReferenceRight(LinearLayout llReferenceRight) {
		this.llReferenceRight = llReferenceRight;
	}

	public View getMainLayout() {
		return mainLayout;
	}

	/**
	 * Replacing mainLayout only affects the buttonTextThreeStateMain lookup in later changeState
	 * calls; the cached child views still come from the original layout.
	 */
	public void setMainLayout(View mainLayout) {
		this.mainLayout = mainLayout;
	}

	public View.OnClickListener getRightClickEvent() {
		return rightClickEvent;
	}

	public void setRightClickEvent(View.OnClickListener rightClickEvent) {
		this.rightClickEvent = rightClickEvent;
	}

	public TextView getRightDescrTextView() {
		return rightDescrTextView;
	}

	public void setRightDescrTextView(TextView rightDescrTextView) {
		this.rightDescrTextView = rightDescrTextView;
	}

	public RelativeLayout getRlAlertCenter() {
		return rlAlertCenter;
	}

	public void setRlAlertCenter(RelativeLayout rlAlertCenter) {
		this.rlAlertCenter = rlAlertCenter;
	}

	public RelativeLayout getRlAlertRight() {
		return rlAlertRight;
	}

	public void setRlAlertRight(RelativeLayout rlAlertRight) {
		this.rlAlertRight = rlAlertRight;
	}

	public TextView getTvAlertCenter() {
		return tvAlertCenter;
	}

	public void setTvAlertCenter(TextView tvAlertCenter) {
		this.tvAlertCenter = tvAlertCenter;
	}

	public TextView getTvAlertLeft() {
		return tvAlertLeft;
	}

	public void setTvAlertLeft(TextView tvAlertLeft) {
		this.tvAlertLeft = tvAlertLeft;
	}

	public TextView getTvAlertRight() {
		return tvAlertRight;
	}

	public void setTvAlertRight(TextView tvAlertRight) {
		this.tvAlertRight = tvAlertRight;
	}
}
