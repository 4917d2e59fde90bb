package app.create.voice

import app.models.Product

/** The recording's address: the product's link. */
val Product.url: String? get() = link
