package com.uber.appuistate.model

import app.scene.SceneEvent
import lifecycle.AppLifecycleState2
import core.model.Pair2

/**
 * Parameters for mapping a scene event and scene state to rules
 */
data class MappingParams(
    val sceneEvent: SceneEvent,
    val sceneState: Map<String, Pair2<String, Any>?>,
    val rules: List<MappingRule>,
    val lifecycleEvent: AppLifecycleState2
)
