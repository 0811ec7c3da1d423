package com.elrenor.calligraphy.entity.body;

public class SaveBody {
}
