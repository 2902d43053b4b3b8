package app.scenes.lib.entity

// A title row in the home header's scene grid.
class SceneTitle
