/*
 * Shows a dialog with four radio buttons that set the game's win-frequency level, plus a close
 * button. Each button's listener carries one level constant and passes it through setWinFrequency
 * to the activity as soon as it is clicked. Closing therefore only dismisses the dialog. When the
 * dialog opens, the button for the activity's current level is checked.
 */
package selmefen.videopoker;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import selmefen.videopoker.common.SASConstants;

public class ShowWinFrequencyDialog extends Dialog
    implements
        SASConstants
{

    VideoPokerActivity app;

    protected class CloseListener implements View.OnClickListener
    {
        private ShowWinFrequencyDialog dialog;

        public CloseListener(ShowWinFrequencyDialog dialog)
        {
            this.dialog = dialog;
        }

        public void onClick(View v)
        {
            dialog.dismiss();
        }
    }

    protected class FreqRBListener implements View.OnClickListener
    {
        /**
         * Each button's level is fixed at construction, and the constructor always replaces this
         * default of 1.
         */
        private int frequency = 1;
        private ShowWinFrequencyDialog dialog;

        public FreqRBListener(ShowWinFrequencyDialog dialog, int frequency)
        {
            this.dialog = dialog;
            this.frequency = frequency;
        }

        public void onClick(View v)
        {
            dialog.setWinFrequency(this.frequency);
        }
    }

    /**
     * Forwards to the activity; the dialog keeps no level of its own.
     */
    public void setWinFrequency(int frequency)
    {
        app.setWinFrequency(frequency);
    }

    ShowWinFrequencyDialog( VideoPokerActivity app, int orientation )
    {
        super(app);
        this.app = app;
        setContentView(R.layout.dialog_winfrequency);
        setTitle(R.string.poker_win_frequency);

        final RadioButton freq1Button = (RadioButton)findViewById( R.id.freq_1_radiobutton );
        freq1Button.setOnClickListener( new FreqRBListener(this, WIN_NO_HELP) );

        final RadioButton freq2Button = (RadioButton)findViewById( R.id.freq_2_radiobutton );
        freq2Button.setOnClickListener( new FreqRBListener(this, WIN_MORE_OFTEN) );

        final RadioButton freq3Button = (RadioButton)findViewById( R.id.freq_3_radiobutton );
        freq3Button.setOnClickListener( new FreqRBListener(this, WIN_MOST) );

        final RadioButton freq4Button = (RadioButton)findViewById( R.id.freq_4_radiobutton );
        freq4Button.setOnClickListener( new FreqRBListener(this, WIN_MOSTEST) );

        Button closeButton = (Button)findViewById(R.id.freqCloseButton);
        closeButton.setOnClickListener( new CloseListener(this) );

        // setChecked does not trigger the click listeners, so checking the current button here
        // sends nothing to the activity.
        final int freq = app.getWinFrequency();
        switch (freq)
        {
            case WIN_NO_HELP:
                freq1Button.setChecked(true);
                break;
            case WIN_MORE_OFTEN:
                freq2Button.setChecked(true);
                break;
            case WIN_MOST:
                freq3Button.setChecked(true);
                break;
            // Any value other than the first three, WIN_MOSTEST included, checks the fourth
            // button.
            default:
                freq4Button.setChecked(true);
                break;
        }
    }
}
