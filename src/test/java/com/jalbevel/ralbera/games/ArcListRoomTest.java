package com.jalbevel.ralbera.games;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.jalbevel.ralbera.activity.ArcListRoomActivity;
import com.jalbevel.ralbera.start.Screens;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.State;

/**
 * The seat list of an arcade room: it shows the room's seats, and a free seat opens the arcade
 * game on that seat.
 */
@RunWith(RobolectricTestRunner.class)
public class ArcListRoomTest {

    @BeforeClass
    public static void startServer() {
        GameTests.startServer();
    }

    @Before
    public void setUp() {
        GameTests.freeSeats();
    }

    @Test
    public void showsTheSeatsAndAFreeSeatOpensTheArcadeGame() throws Exception {
        GameTests.guestLogin();
        ArcListRoomActivity list = (ArcListRoomActivity) Screens.open(GameTests.route("arcls", 201, 0, 0));
        RecyclerView seats = list.arcListBinding.listView;
        State.Room room = GameTests.server.state.rooms.get(201);
        GameTests.await(() -> seats.getAdapter() != null && seats.getAdapter().getItemCount() == room.seats.size());
        GameTests.await(() -> seats.getChildCount() > 0);
        assertEquals(room.seats.size(), seats.getChildCount());

        while (Screens.nextStarted() != null) {
            // Drops the routes the login opened.
        }
        Screens.tap(seats.findViewHolderForAdapterPosition(1).itemView);
        Intent next = Screens.nextStarted();
        assertEquals("com.jalbevel.ralbera.activity.ArcGameActivity", Screens.targetName(next));
        Uri uri = next.getData();
        assertEquals("201", uri.getQueryParameter("roomId"));
        assertEquals("1", uri.getQueryParameter("position"));
        assertEquals("" + room.seats.get(1).positionId, uri.getQueryParameter("positionId"));
    }

    @Test
    public void aRoomWithoutSeatsShowsAnEmptyList() throws Exception {
        GameTests.guestLogin();
        State.Room room = GameTests.server.state.rooms.get(201);
        List<State.Seat> seats = new ArrayList<>(room.seats);
        synchronized (GameTests.server.state) {
            room.seats.clear();
        }
        try {
            ArcListRoomActivity list = (ArcListRoomActivity) Screens.open(GameTests.route("arcls", 201, 0, 0));
            GameTests.await(() -> list.roomDetail != null && list.arcListBinding.listView.getAdapter() != null);
            assertEquals(0, list.arcListBinding.listView.getAdapter().getItemCount());
        } finally {
            synchronized (GameTests.server.state) {
                room.seats.addAll(seats);
            }
        }
    }
}
