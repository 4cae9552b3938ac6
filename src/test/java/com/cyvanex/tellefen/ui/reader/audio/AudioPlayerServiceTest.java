/*
 * Starts a local server, reads book 5's chapter list and detail from it over HTTP, and gives each
 * chapter's play_url the length the server lists, so Robolectric's media player plays it for
 * exactly that long. The detail is mapped by CreatMyAudioDataUtil into the AudioBookInfo that
 * AudioPlayerService takes, paired with one chapter, as its data source. The service then has to
 * move through PREPARING, STARTED, PAUSED and COMPLETED as the main looper is idled. A second
 * chapter set afterwards must start and keep the speed set before.
 */
package com.cyvanex.tellefen.ui.reader.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo;
import com.cyvanex.ksgb.fastread.model.reader.AudioBookChaptListResponseBean;
import com.cyvanex.ksgb.fastread.model.reader.AudioBookDetailResponseBean;
import com.cyvanex.tellefen.ui.readercore.utils.CreatMyAudioDataUtil;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.server.Main;

/**
 * An audio book's chapters, as the stand-in server lists them, play through AudioPlayerService;
 * the device (Robolectric's media player) plays each for as long as the server says it lasts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioPlayerServiceTest {

    @Test
    public void chaptersPlayThroughTheServiceAtTheChosenSpeed() throws Exception {
        // Main.start(0) returns the port the server is listening on, and every request below goes
        // to that base URL.
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        String list = new OkHttpClient().newCall(new Request.Builder().url(base + "book/bookInfoChapter")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"book_id\":\"5\",\"type\":1}")).build())
                .execute().body().string();
        // The list sits under source, and the test needs at least two chapters because it plays
        // get(0) and then get(1).
        List<AudioBookInfo.Chapter> chapters = new Gson().fromJson(list, AudioBookChaptListResponseBean.class).source;
        Map<DataSource, Integer> seconds = new HashMap<>();
        for (AudioBookInfo.Chapter c : chapters) {
            // total_duration is parsed as whole seconds, and a value that is not a number fails
            // here with NumberFormatException.
            seconds.put(DataSource.toDataSource(c.play_url), Integer.parseInt(c.total_duration));
        }
        // Seconds times 1000 gives the duration in milliseconds (30 becomes 30000), and 100 is the
        // preparation delay in milliseconds. A URL missing from the map returns null, and unboxing
        // it throws here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(seconds.get(source) * 1000, 100));
        String detail = new OkHttpClient().newCall(new Request.Builder().url(base + "book/detail")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"book_id\":\"5\",\"type\":1}")).build())
                .execute().body().string();
        // As the player screen does: the server's detail through the app's mapper, under the asked id.
        AudioBookInfo book = CreatMyAudioDataUtil.getMyAudioBookInfo(new Gson().fromJson(detail, AudioBookDetailResponseBean.class));
        book.id = "5";

        AudioPlayerService service = Robolectric.buildService(AudioPlayerService.class).create().get();
        service.setDataSource(new AudioPlayerService.AudioInfo(book, chapters.get(0)));
        service.start();
        // Preparation waits on the looper, so the state stays PREPARING until the 100 ms delay has
        // run.
        assertEquals(State.PREPARING, service.getState());
        // 200 ms is more than the 100 ms preparation delay, so this is enough to reach STARTED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(State.STARTED, service.getState());

        // The speed is set before the pause so the last assertion can check that it survives a
        // pause, a completion and a new data source.
        service.setSpeed(1.5f);
        service.pause();
        assertEquals(State.PAUSED, service.getState());
        service.start();
        // Idling for the chapter's full listed length in seconds runs playback past its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds.get(DataSource.toDataSource(chapters.get(0).play_url))));
        assertEquals(State.COMPLETED, service.getState());

        // The next chapter replaces the finished one and starts once prepared, at the speed kept.
        service.setDataSource(new AudioPlayerService.AudioInfo(book, chapters.get(1)));
        service.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(State.STARTED, service.getState());
        // The bean must carry the second chapter's id, which shows the new source replaced the
        // finished one rather than replaying it.
        assertEquals(chapters.get(1).chapter_id, service.getBean().getAudio_id());
        assertEquals(1.5f, service.getSpeed(), 0f);
    }
}
