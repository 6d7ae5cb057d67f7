/*
 * Bundles a pipeline object, a target, a parameter map, a wrapper and a key/value pair so that a
 * call can be handed on as a Runnable. When run, it passes all six to one of two static methods on
 * the pipeline class: mode 0 selects b and any other mode selects a.
 */
package app.pipeline;

import com.mbridge.msdk.config.component.base.b_2;

import java.util.Map;

public final class PipelineTask implements Runnable {
  /**
   * Only 0 is checked for; every other value takes the default branch.
   */
  public final int mode;

  public final b_2 target;

  public final Map params;

  public final com.mbridge.msdk.config.dynamic.binddata.wrapper.a wrapper;

  public final String key;

  public final String value;

  public final com.mbridge.msdk.config.component.pipeline.a pipeline;

  /**
   * The mode comes last here but is stored first; the other fields are kept as given and passed on
   * unchanged in run.
   */
  public PipelineTask(com.mbridge.msdk.config.component.pipeline.a pipeline, b_2 target, Map map, com.mbridge.msdk.config.dynamic.binddata.wrapper.a wrapper, String key, String value, int mode) {
    this.mode = mode;
    this.pipeline = pipeline;
    this.target = target;
    this.params = map;
    this.wrapper = wrapper;
    this.key = key;
    this.value = value;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0: {
        String key = this.key;
        String value = this.value;
        com.mbridge.msdk.config.component.pipeline.a.b(this.pipeline, this.target, this.params, this.wrapper, key, value);
        return;
      }
      default: {
        String key = this.key;
        String value = this.value;
        com.mbridge.msdk.config.component.pipeline.a.a(this.pipeline, this.target, this.params, this.wrapper, key, value);
        return;
      }
    }
  }
}
