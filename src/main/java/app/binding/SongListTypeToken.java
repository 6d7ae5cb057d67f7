package app.binding;

import com.google.gson.reflect.TypeToken;
import com.raldeza.player.data.model.SongEntity;

import java.util.List;

/**
 * The subclass keeps List<? extends SongEntity> for Gson at runtime despite erasure.
 */
public final class SongListTypeToken extends TypeToken<List<? extends SongEntity>> {}
