/*
 * Declares the ordered phases of a response pipeline. Mode 1 uses five phases, from Receive to a
 * late After. Any other mode uses three: Before, State and After.
 */
package app.response;

import phase.PipelinePhase;

import pipeline.PhaseCollection;

public final class ResponsePipelinePhases extends PhaseCollection {
   public static final PipelinePhase BEFORE = new PipelinePhase("Before", 3);
   public static final PipelinePhase STATE = new PipelinePhase("State", 3);
   public static final PipelinePhase AFTER = new PipelinePhase("After", 3);
   public static final PipelinePhase RECEIVE = new PipelinePhase("Receive", 3);
   public static final PipelinePhase PARSE = new PipelinePhase("Parse", 3);
   public static final PipelinePhase TRANSFORM = new PipelinePhase("Transform", 3);
   /**
    * It shares the name "State" with STATE but is a separate object, so the two modes never share
    * a State phase instance.
    */
   public static final PipelinePhase STATE_LATE = new PipelinePhase("State", 3);
   /**
    * It is likewise distinct from AFTER despite the same "After" name.
    */
   public static final PipelinePhase AFTER_LATE = new PipelinePhase("After", 3);
   public final boolean isAllowed;
   public final int mode;
   
	public ResponsePipelinePhases(int mode) {
      // The array order here sets the order in which the phases run.
      super(mode == 1
            ? new PipelinePhase[]{RECEIVE, PARSE, TRANSFORM, STATE_LATE, AFTER_LATE}
            : new PipelinePhase[]{BEFORE, STATE, AFTER});
      this.mode = mode;
      // This is assigned true in the only constructor, so isReusable returns true for every
      // instance.
      this.isAllowed = true;
   }
	
	@Override
	public final boolean isReusable() {

     return this.isAllowed;
	
	}
}
