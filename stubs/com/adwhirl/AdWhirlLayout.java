// Stand-in for the AdWhirl ad SDK's layout: it fetches and shows no ads. It serves only the
// generic slot, calling the activity's handler once the layout is attached to a window.
package com.adwhirl;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdWhirlLayout extends RelativeLayout {

	public interface AdWhirlInterface {
		void adWhirlGeneric();
	}

	private final String key;
	private AdWhirlInterface adWhirlInterface;
	// no limit until one is set
	private int maxWidth = -1;
	private int maxHeight = -1;

	public AdWhirlLayout(Activity context, String key) {
		super(context);
		this.key = key;
	}

	public void setAdWhirlInterface(AdWhirlInterface adWhirlInterface) {
		this.adWhirlInterface = adWhirlInterface;
	}

	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (adWhirlInterface != null) {
			adWhirlInterface.adWhirlGeneric();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(limit(widthMeasureSpec, maxWidth), limit(heightMeasureSpec, maxHeight));
	}

	private static int limit(int measureSpec, int max) {
		if (max < 0) {
			return measureSpec;
		}
		int mode = MeasureSpec.getMode(measureSpec);
		int size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(MeasureSpec.getSize(measureSpec), max);
		return MeasureSpec.makeMeasureSpec(size, mode == MeasureSpec.EXACTLY ? mode : MeasureSpec.AT_MOST);
	}
}
