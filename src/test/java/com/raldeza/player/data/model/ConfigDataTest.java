package com.raldeza.player.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfigDataTest {

    @Test
    public void configReplyTakesDefaultsForMissingSettings() {
        ConfigData data = Json.Default.decodeFromString(ConfigData.Companion.serializer(),
                "{\"returnMsg\":\"ok\",\"returnStatus\":200,\"resp\":[{\"adConfigList\":[{\"closeAdv\":true,"
                        + "\"advPlace\":\"cl_open\",\"adSources\":[]}],\"ps_cnt\":3}]}");
        assertEquals(200, data.getReturnStatus());
        ConfigModel model = data.getResp().get(0);
        assertEquals(15, model.getBegin_time());
        assertEquals(Integer.valueOf(3), model.getPs_cnt());
        assertNull(model.getNtr_swt());
        assertEquals("cl_open", model.getAdConfigList().get(0).getAdvPlace());
        assertTrue(model.getAdConfigList().get(0).getCloseAdv());
    }

    @Test
    public void adPlaceWithoutSourcesIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> Json.Default.decodeFromString(
                AdConfig.Companion.serializer(), "{\"closeAdv\":true,\"advPlace\":\"ncp\"}"));
    }
}
