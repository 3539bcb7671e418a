/*
 * Shows a dialog with a sound on/off toggle and a close button. The toggle starts from the global
 * flag in Sound, and each click writes the toggle's checked state back to that flag. The change
 * therefore takes effect at once, and closing the dialog only dismisses it.
 */
package selmefen.sound;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

import selmefen.videopoker.R;
import selmefen.videopoker.VideoPokerActivity;
import selmefen.videopoker.common.SASConstants;

public class ShowSoundOptionDialog extends Dialog implements SASConstants
{

    VideoPokerActivity app;

    protected class CloseListener implements View.OnClickListener
    {
        private ShowSoundOptionDialog dialog;

        public CloseListener(ShowSoundOptionDialog dialog)
        {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v)
        {
            dialog.dismiss();
        }
    }

    protected class ToggleButtonListener implements View.OnClickListener
    {
        private ToggleButton soundToggleButton = null;

        public ToggleButtonListener(ToggleButton soundToggleButton)
        {
            this.soundToggleButton = soundToggleButton;
        }

        // -Overridden OnClickListener method
        @Override
        public void onClick(View v)
        {
            // Android has already flipped the button when onClick runs, so the flag follows what
            // the user now sees.
            Sound.useSound( soundToggleButton.isChecked() );
        }
    }

    public ShowSoundOptionDialog( VideoPokerActivity app, int orientation )
    {
        super(app);
        this.app = app;
        setContentView(R.layout.dialog_sound);
        setTitle(R.string.sound);
        boolean useSound = Sound.useSound();

        final ToggleButton soundToggleButton = (ToggleButton)findViewById(R.id.soundToggleButton);
        soundToggleButton.setOnClickListener( new ToggleButtonListener(soundToggleButton) );


        Button closeButton = (Button)findViewById(R.id.soundCloseButton);
        closeButton.setOnClickListener( new CloseListener(this) );

        // setChecked does not fire the click listener, so setting the initial state here writes
        // nothing back to Sound.
        soundToggleButton.setChecked(useSound);

    }

}
