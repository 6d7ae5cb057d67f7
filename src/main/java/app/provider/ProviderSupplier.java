/*
 * Picks one of 29 values from the kind given at construction and builds it lazily on each invoke
 * call. Most kinds return a serializer for an innertube model. Others return a PlayerController,
 * the system ConnectivityManager, a Unit after touching AdManager, a configured ClientScope, or a
 * fixed name string.
 */
package app.provider;

import android.net.ConnectivityManager;

import app.ads.AdManager;
import app.continuation.Element;
import app.datastore.SwitchLambda;
import app.playback.actions.SwitchCallback;
import app.playback.notify.PlayerController;
import app.polling.AppState;

import app.ui.BindingInvoker;

import client.ClientBuilder;
import client.ClientScope;

import com.torsanix.innertube.models.SectionListRenderer;
import com.torsanix.innertube.models.Tabs;
import com.torsanix.innertube.models.Thumbnails;
import com.torsanix.innertube.models.response.AccountMenuResponse;
import com.torsanix.innertube.models.response.BrowseResponse;
import com.torsanix.innertube.models.response.GetQueueResponse;
import com.torsanix.innertube.models.response.GetSearchSuggestionsResponse;
import com.torsanix.innertube.models.response.GetTranscriptResponse;
import com.torsanix.innertube.models.response.NextResponse;
import com.torsanix.innertube.models.response.PipedResponse;
import com.torsanix.innertube.models.response.PlayerResponse;
import com.torsanix.innertube.models.response.SearchResponse;

import compat.ContextServices;

import coroutines.JobHandle;
import coroutines.JobKeys;

import engine.ClientConfig;
import engine.HttpClientHolder;

import functions.Function0;
import functions.Function1;

import intrinsics.Intrinsics;

import java.util.LinkedHashMap;

import stdlib.Unit;

/**
 * Each invoke builds a fresh result for kind, except kinds 27 and up, which return constant
 * strings.
 */
public final class ProviderSupplier implements Function0 {
   public final int kind;
   
   public ProviderSupplier(int kind) {
      this.kind = kind;
   }
   
	@Override
	public final Object invoke() {
	   // Any kind not matched below, including negative values or values above 28, falls to the
	   // default and yields "lyrics".
	   switch (this.kind) {
		   case 0:
			   return SectionListRenderer.ItemSectionRenderer.createSerializer();
		   case 1:
			   return SectionListRenderer.TextInfo.createSerializer();
		   case 2:
			   return Tabs.createSerializer();
		   case 3:
			   return Thumbnails.createSerializer();
		   case 4:
			   return new PlayerController();
		   case 5:
			   {
				   // The service is looked up from the application context held by AppState, so
				   // that context must already be set before kind 5 is requested.
				   Object service = ContextServices.getSystemService(AppState.getApplication(), ConnectivityManager.class);
				   // A missing ConnectivityManager fails here instead of returning null to the
				   // caller.
				   Intrinsics.checkNotNull(service);
				   return (ConnectivityManager) service;
			   }
		   case 6:
			   return AccountMenuResponse.createSerializer();
		   case 7:
			   return BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation.createElementSerializer();
		   case 8:
			   return BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation.createSerializer();
		   case 9:
			   return BrowseResponse.ContinuationContents.SectionListContinuation.createElementSerializer();
		   case 10:
			   return BrowseResponse.ContinuationContents.SectionListContinuation.createSerializer();
		   case 11:
			   return BrowseResponse.Header.MusicHeaderRenderer.createSerializer();
		   case 12:
			   return BrowseResponse.Header.MusicThumbnailRenderer.createSerializer();
		   case 13:
			   return BrowseResponse.TwoColumnBrowseResultsRenderer.createSerializer();
		   case 14:
			   return GetQueueResponse.createSerializer();
		   case 15:
			   return GetSearchSuggestionsResponse.createSerializer();
		   case 16:
			   return GetTranscriptResponse.createSerializer();
		   case 17:
			   return GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.createSerializer();
		   case 18:
			   return GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer.createSerializer();
		   case 19:
			   return NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.createSerializer();
		   case 20:
			   return PipedResponse.createSerializer();
		   case 21:
			   return PlayerResponse.StreamingData.createSerializer();
		   case 22:
			   return PlayerResponse.StreamingData.createElementSerializer();
		   case 23:
			   return SearchResponse.ContinuationContents.MusicShelfContinuation.createElementSerializer();
		   case 24:
			   return SearchResponse.ContinuationContents.MusicShelfContinuation.createSerializer();
		   case 25:
			   {
				   // reading the field makes sure AdManager is initialized
				   LinkedHashMap adConfigs = AdManager.adConfigs;
				   // The Unit result only signals completion; the useful effect is the field read
				   // above.
				   return Unit.INSTANCE;
			   }
		   case 26:
			   {
				   // SwitchLambda 4 fills in the ClientBuilder, and that builder's block then
				   // configures the client below.
				   SwitchLambda builder = new SwitchLambda(4);
				   ClientBuilder clientBuilder = new ClientBuilder();
				   builder.invoke(clientBuilder);
				   Function1 block = clientBuilder.block;
				   Intrinsics.checkNotNullParameter(block, "block");
				   // reading the field makes sure HttpClientHolder is initialized
				   Object instance = HttpClientHolder.instance;
				   ClientConfig config = new ClientConfig();
				   // The engine is set before the block runs, so the block can replace it.
				   config.engine = new BindingInvoker(19);
				   block.invoke(config);
				   // The client is built only after the block has finished editing config.
				   HttpClientHolder client = new HttpClientHolder(config);
				   ClientScope clientScope = new ClientScope(client, clientBuilder);
				   // The scope's context must hold a job under JobKeys.job, or the null check
				   // fails; that job is the one that owns the client's lifetime.
				   Element clientElement = clientScope.context.get(JobKeys.job);
				   Intrinsics.checkNotNull(clientElement);
				   ((JobHandle) clientElement).onCompletion(new SwitchCallback(client, 6));
				   return clientScope;
			   }
		   case 27:
			   return "artistInfo";
		   case 28:
			   return "chart";
		   default:
			   return "lyrics";
	   }
	}
}
