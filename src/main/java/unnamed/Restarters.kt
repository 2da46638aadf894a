/*
 * Each class stores the arguments of one composable call plus its changed flags. The composer
 * calls invoke to recompose that TeachbaseScreensKt function on its own, and each class passes the
 * arguments back in the order that function expects. None of the classes reads the force argument.
 */
package unnamed

// Restart blocks: each re-runs its composable with the captured arguments and the force bit set.

class EmptyStateRestarter(private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // EmptyPlaceholder takes the flags before the composer, while the other targets take the
        // composer first.
        TeachbaseScreensKt.EmptyPlaceholder(changed or 1, composer as AppComposer)
        return Unit
    }
}

class InfoCardRestarter(
    private val icon: ImageVector,
    private val title: String,
    private val subtitle: String,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        TeachbaseScreensKt.InfoCard(icon, title, subtitle, composer as AppComposer, changed or 1)
        return Unit
    }
}

class MarkdownRestarter(private val markdown: String, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        TeachbaseScreensKt.MarkdownContent(markdown, composer as AppComposer, changed or 1)
        return Unit
    }
}

class PlaceholderCardRestarter(
    private val modifier: UiModifier?,
    private val content: ComposableContent?,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // The kind byte is not read here; every instance calls GptAvatar.
        TeachbaseScreensKt.GptAvatar(modifier, content, composer as AppComposer, changed or 1)
        return Unit
    }
}

class SectionHeaderRestarter(
    private val changed: Int,
    private val defaults: Int,
    private val title: String,
    private val subtitle: String?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // defaults is passed back unchanged, so parameters left at their defaults on the first
        // call keep them on restart.
        TeachbaseScreensKt.SectionHeader(title, subtitle, composer as AppComposer, changed or 1, defaults)
        return Unit
    }
}
