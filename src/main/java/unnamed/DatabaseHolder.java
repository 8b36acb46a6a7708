package unnamed;

import androidx.room.RoomDatabase;

/** The app database as the relay pool's outbox cleanup reaches it: room is the RoomDatabase itself. */
public interface DatabaseHolder {
    default RoomDatabase getRoom() {
        return (RoomDatabase) this;
    }
}
