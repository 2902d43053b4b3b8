package com.vellafen.sceneslib.manager.scenes

import scenes.guide.SceneGuide

// A group of scene cards, kept under a key by the map ScenesMapFactory makes.
class ScenesSet : LinkedHashSet<SceneGuide>()
