/*
 * Plays raw sound resources on background threads, gated by one static on/off flag that the sound
 * dialog and saved game state both set. Callers use the shared instance's play methods. Each call
 * starts a new thread whose runnable creates a MediaPlayer, sleeps while it plays, then stops and
 * releases it. The jackpot win loop is the only resource that loops for a caller-given time; every
 * other resource plays once for its own length.
 */
package selmefen.sound;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import selmefen.videopoker.R;
import selmefen.videopoker.VideoPokerActivity;

public class Sound
{

    // -The sounds to be used.
    public static final int HOLD1 = R.raw.coolmallet_g;
    public static final int HOLD2 = R.raw.coolmallet_gflat;
    public static final int HOLD3 = R.raw.coolmallet_f;
    public static final int HOLD4 = R.raw.coolmallet_e;
    public static final int HOLD5 = R.raw.coolmallet_eflat;


    public static final int SMALL_WIN = R.raw.slot_machine_win_03;

    public static final int EASY_EASTEREGG_PIMP = R.raw.slot_machine_win_25;

    private static Sound  instance = new Sound();
    private static boolean useSound = true;

    public static Sound getInstance() {
        return instance;
    }

    /**
     * Read once when Sound is first initialized, and every player is created against this context.
     */
    private static final Context context = VideoPokerActivity.getAppContext();

    private Sound() { }

    public static void useSound(boolean useSound)
    {
        Sound.useSound = useSound;
    }

    public static boolean useSound()
    {
        return Sound.useSound;
    }

    public static void toggleSound()
    {
        Sound.useSound = !Sound.useSound;
    }

    /**
     * duration is in milliseconds and only matters for the jackpot win loop; other ids ignore it.
     * When sound is off, no thread is started.
     */
    public void play(int id, int duration)
    {
        Log.d("Sound", "useSound: "+Sound.useSound+"   id: "+id );
        if (Sound.useSound)
        {
            try
            {
                SoundRunnable sr = new SoundRunnable(id, duration);
                new Thread(sr).start();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same as the two-argument form with a duration of 0.
     */
    public void play(int id)
    {
        Log.d("Sound", "useSound: "+Sound.useSound+"   id: "+id );
        if (Sound.useSound)
        {
            try
            {
                SoundRunnable sr = new SoundRunnable(id);
                new Thread(sr).start();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    private class SoundRunnable implements Runnable
    {
        private int soundId = 0;
        private int duration = 0;

        protected SoundRunnable(int soundId)
        {
            this.soundId = soundId;
        }

        protected SoundRunnable(int soundId, int duration)
        {
            this.soundId = soundId;
            this.duration = duration;
        }

        public void run()
        {
            try
            {
                // -The win loop plays for the given duration, other sounds play once.
                if (this.soundId == R.raw.slot_machine_jackpot_win_loop)
                {
                    // The sleep on this worker thread keeps the loop running for duration ms
                    // before it stops, e.g. 500 gives half a second; the caller's thread does not
                    // wait.
                    MediaPlayer mp = MediaPlayer.create(context, R.raw.slot_machine_jackpot_win_loop);
                    mp.setLooping(true);
                    mp.start();
                    Thread.sleep(duration);
                    mp.stop();
                    mp.setLooping(false);
                    mp.release();
                }
                else
                {
                    MediaPlayer mp = MediaPlayer.create(context, this.soundId);
                    // getDuration gives the clip length in milliseconds, so the sleep lasts about
                    // one play before the player is stopped and released.
                    int t = mp.getDuration();
                    mp.start();
                    Thread.sleep(t);
                    mp.stop();
                    mp.setLooping(false);
                    mp.release();
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    public static final int WIN2 = R.raw.slot_machine_win_jackpot_loop_03;
    public static final int WIN = R.raw.slot_machine_jackpot_win_loop;
    public static final int BIG_WIN = R.raw.gamemachine21;


}
