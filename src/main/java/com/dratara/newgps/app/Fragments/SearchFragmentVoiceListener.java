/*
 * One-method callback that hands a list of result strings to its implementer.
 */
package com.dratara.newgps.app.Fragments;

import java.util.List;

public interface SearchFragmentVoiceListener {

    void onSearchFragmentVoiceListener(List<String> voiceResults);
}
