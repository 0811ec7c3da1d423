/*
 * Groups composition comments by kind into four lists: characters, video, image and voice. Each
 * getter returns the stored list itself, so any list may be null when unset, and changes made
 * through it alter this object. voice is declared last but behaves like the others.
 */
package com.elrenor.calligraphy.entity;

import java.util.List;

public class CommentMaps {

    private List<CompositionComment> characters;
    private List<CompositionComment> video;
    private List<CompositionComment> image;

    public List<CompositionComment> getCharacters() {
        return characters;
    }

    public void setCharacters(List<CompositionComment> characters) {
        this.characters = characters;
    }

    public List<CompositionComment> getVideo() {
        return video;
    }

    public void setVideo(List<CompositionComment> video) {
        this.video = video;
    }

    public List<CompositionComment> getImage() {
        return image;
    }

    public void setImage(List<CompositionComment> image) {
        this.image = image;
    }

    public List<CompositionComment> getVoice() {
        return voice;
    }

    public void setVoice(List<CompositionComment> voice) {
        this.voice = voice;
    }

    private List<CompositionComment> voice;
}
