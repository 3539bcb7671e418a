/*
 * Maps the display's width and height to one of four statistics layouts: exact 320x480 or 480x320
 * phone sizes, large sizes in either orientation, and otherwise a medium layout chosen by aspect.
 */
package selmefen.videopoker.statistics;

import android.view.Display;

import selmefen.videopoker.R;

public class StatisticsLayoutChooser {

	final static int getLayout(final Display display) {

		final int height = display.getHeight();
		final int width = display.getWidth();

		int layout = 0;

		if (width == 320 && height == 480) {
			// portrait - phones
			layout = R.layout.sas_poker_stats_medium_portrait;

		} else if (width == 480 && height == 320) {
			// landscape - phones
			layout = R.layout.sas_poker_stats_medium_landscape;

		} else if (width >= 790 && height >= 470 && width >= height) {
			// tablet gets landscape
			layout = R.layout.sas_poker_stats_large_landscape;

		} else if (width >= 470 && height >= 790) {
			// tablet gets portrait
			layout = R.layout.sas_poker_stats_large_portrait;

		} else {							
		    if (height > width) {		    	
		    	layout = R.layout.sas_poker_stats_medium_portrait;    
		    } else {
		    	layout = R.layout.sas_poker_stats_medium_landscape;
		    }		   
		}

		return layout;
	}
}
