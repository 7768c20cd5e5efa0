// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer), not served by any registry here and a native
// (ijk/exo) renderer in reality; written from the app's calls. A plain player that lets the screens run:
// it keeps the source, plays/pauses/releases as states and goes to and from a full-window copy, but decodes nothing.
package tv.danmaku.ijk.media.exo2;

import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

/** The exo engine: keeps the seek mode it is given. */
public class Exo2PlayerManager implements IPlayerManager {
    private SeekParameters seekParameters = SeekParameters.DEFAULT;

    public void setSeekParameter(SeekParameters seekParameters) {
        this.seekParameters = seekParameters == null ? SeekParameters.DEFAULT : seekParameters;
    }

    public SeekParameters getSeekParameter() {
        return seekParameters;
    }

    @Override
    public void release() {
        seekParameters = SeekParameters.DEFAULT;
    }
}
