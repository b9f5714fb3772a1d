package com.brivivel.stagecoachbus.views.tutorial

import android.os.Bundle
import android.view.View

class TutorialFragment: BaseTutorialFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding
        super.onViewCreated(view, savedInstanceState)
        // Both scroll views follow the pager's scroll fraction; every view added is kept and
        // scrolled on each page move.
        binding.viewPager.addSyncedScrollView(binding.horizontalSrollFrame) // Sync placement between clouds and text
        binding.viewPager.addSyncedScrollView(binding.horizontalSrollFrameSecond) // Sync placement between building and text
    }
}
